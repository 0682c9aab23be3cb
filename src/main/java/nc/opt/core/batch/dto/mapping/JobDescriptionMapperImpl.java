/*
 * Spring implementation of JobDescriptionMapper. It copies the name and description, converts the
 * parameter list through the injected JobDescriptionParameterMapper, and converts lists one
 * element at a time.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.ArrayList;
import java.util.List;

import nc.opt.core.batch.domain.JobDescription;
import nc.opt.core.batch.dto.JobDescriptionDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JobDescriptionMapperImpl implements JobDescriptionMapper {

    @Autowired
    private JobDescriptionParameterMapper jobDescriptionParameterMapper;

    @Override
    public JobDescriptionDTO toDTO(JobDescription jobDescription) {
        if ( jobDescription == null ) {
            return null;
        }

        // lastExecutionStatus is never set here, so it keeps the DTO's default.
        JobDescriptionDTO jobDescriptionDTO = new JobDescriptionDTO();

        jobDescriptionDTO.setName( jobDescription.getName() );
        jobDescriptionDTO.setDescription( jobDescription.getDescription() );
        // With the parameter mapper in this package, a null parameter list becomes null rather
        // than an empty list.
        jobDescriptionDTO.setParameters(jobDescriptionParameterMapper.toDTO(jobDescription.getParameters()));

        return jobDescriptionDTO;
    }

    @Override
    public List<JobDescriptionDTO> toDTO(List<JobDescription> jobDescriptions) {
        if ( jobDescriptions == null ) {
            return null;
        }

        // The list is sized to the input. A null element gives a null entry, so positions stay
        // aligned with the input.
        List<JobDescriptionDTO> list = new ArrayList<JobDescriptionDTO>( jobDescriptions.size() );
        for ( JobDescription jobDescription : jobDescriptions ) {
            list.add( toDTO( jobDescription ) );
        }

        return list;
    }
}
